/*
 * Names the three roles a message can have: assistant, user or system.
 */
package com.cyridex.lib_open_ai.network.model

enum class Role {
    ASSISTANT, USER, SYSTEM
}
