package valvadex.ai_timothee_jouve1.Note_Voitures

// Leaves the evaluation screen like the system back button
fun EvaluationBackAction(activity: V4EvaluationActivity): () -> Unit = {
    activity.onBackPressedDispatcher.onBackPressed()
}
