package returns

// The upload of a return (unnamed.ReturnsClickListener) is handled by the consumers of the
// returns screen: subscribe shows the progress, finally hides it, the status reports the server's
// answer, an error says the server is not reachable.
typealias UploadSubscribeConsumer = app.returns.ui.SubmitSuccessConsumer<Any>
typealias UploadFinallyAction = app.returns.ui.ViewReloadAction
typealias UploadSuccessConsumer = app.returns.ui.StatusConsumer<Any>
typealias UploadErrorConsumer = app.returns.ui.SubmitErrorConsumer<Any>
