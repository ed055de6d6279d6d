package valvadex.ai_timothee_jouve1.Note_Voitures.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A data class representing a collection of car makes.
 *
 * This class holds a list of [Make] objects, where each [Make] represents
 * a specific car manufacturer and its associated models.
 *
 * @property makes The list of car makes, where each make contains a list of models
 * that are produced by the make.
 */
@Keep
data class Makes (
    @SerializedName("makes") val makes: List<Make>
)
