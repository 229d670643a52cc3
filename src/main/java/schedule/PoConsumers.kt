package schedule

// The PO lookup of the schedule request screen (unnamed.DropdownClickListener) is handled by the
// schedule request consumers: subscribe shows the progress, finally hides it, the shipment result
// fills the form, an error shows its message.
typealias PoSubscribeConsumer = app.schedule.ProgressEventConsumer<Any>
typealias PoFinallyAction = app.schedule.HideLoadingOnCompleteAction
typealias PoSuccessConsumer = app.schedule.ShipmentResultConsumer<Any>
typealias PoErrorConsumer = app.schedule.PurchaseOrderErrorConsumer<Any>
