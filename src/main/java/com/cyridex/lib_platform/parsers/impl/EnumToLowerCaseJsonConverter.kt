package com.cyridex.lib_platform.parsers.impl

/**
 * Declares no members, so instances carry no state.
 */
class EnumToLowerCaseJsonConverter
