package valvadex.ai_timothee_jouve1.Note_Voitures.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents a single car model.
 *
 * This data class contains the name of the car model and is used for representing information about car models
 * produced by a specific make.
 *
 * @property model The name of the car model.
 */
@Keep
data class Model (
    @SerializedName("model") var model: String
)
