package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * [Function2] instance to recompose V4SavedCarsActivity.updateSavedCarsList
 * with the same [Boolean] callback.
 */
class ContentRecomposer(val activity: V4SavedCarsActivity,
                        val content: (Boolean) -> Unit,
                        val flags: Int) : Function2<k0.h_2, Int, Any> { override fun invoke(c: k0.h_2, changed: Int): Any = activity.updateSavedCarsList(content, c, flags or 1) }
