package valvadex.ai_timothee_jouve1.Note_Voitures.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents a car make with its associated models.
 *
 * This data class is used to store information about a specific car make,
 * such as its name and a list of models produced by that make.
 *
 * @property make The name of the car make.
 * @property models A list of [Model] objects representing the models associated with the make.
 */
@Keep
data class Make (
    @SerializedName("make") val make: String,
    @SerializedName("models") val models: List<Model>
)
