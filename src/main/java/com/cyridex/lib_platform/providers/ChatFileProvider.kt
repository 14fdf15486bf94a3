package com.cyridex.lib_platform.providers

import b0.m_2

import openai.chat.gpt.assistantx.R

/**
 * Provides files in specific directory.
 */
class ChatFileProvider : m_2() {
    /**
     * Every instance gets the same R.xml.file_paths resource; it is not passed in from outside.
     */
    init {
        e = R.xml.file_paths
    }
}
