package com.cyridex.lib_platform.providers

import androidx.core.content.FileProvider

import openai.chat.gpt.assistantx.R

/**
 * Provides files in specific directory.
 */
/**
 * Every instance gets the same R.xml.file_paths resource; it is not passed in from outside.
 */
class ChatFileProvider : FileProvider(R.xml.file_paths)
