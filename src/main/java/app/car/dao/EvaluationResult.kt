package app.car.dao

/**
 * NONE is a separate value from PASS and from each failure reason.
 */
enum class EvaluationResult {
    NONE,
    PASS,                   // Succès
    MISSING_NAME,           // Nom manquant
    NO_REVIEWED_CRITERION,  // Aucun critère évalué
    ALREADY_REVIEWED        // Déjà évalué
}
