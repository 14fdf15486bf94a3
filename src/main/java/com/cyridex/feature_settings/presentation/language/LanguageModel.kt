package com.cyridex.feature_settings.presentation.language

import app.language.AppLanguage

/**
 * The row model: the language, selected when it is the stored choice.
 */
internal fun AppLanguage.toModel(selectedLanguage: AppLanguage?): AppLanguage =
    copy(selected = tag == selectedLanguage?.tag)
