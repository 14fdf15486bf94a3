package modelsinfo

import app.base.collectors.ViewState

/** The models info sheet shows fixed text only. */
object GptModelsInfoState : ViewState
