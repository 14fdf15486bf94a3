/*
 * Koin definitions for the document feature: UploadDocViewModel is held per owner and built with
 * Dispatchers.IO plus four resolved dependencies. One shared ProcessDocUseCaseImpl is exposed only
 * as ProcessDocUseCase. A new GetFileNameUseCase is built on each request, and a single
 * CurrentTimeProvider is shared.
 */
package com.cyridex.feature_doc_master.di

import com.cyridex.feature_doc_master.domain.impl.ProcessDocUseCaseImpl
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel
import docprocessing.ProcessDocUseCase
import filename.GetFileNameUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import time.CurrentTimeProvider

val featureDocMasterModule = module {
    viewModel { UploadDocViewModel(Dispatchers.IO, get(), get(), get(), get()) }
    single<ProcessDocUseCase> { ProcessDocUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { GetFileNameUseCase(get()) }
    // The time stamps of saved texts (no other module in the build provides it yet)
    single { CurrentTimeProvider() }
}
