package valvadex.ai_timothee_jouve1.Note_Voitures.data

import android.content.Context
import androidx.annotation.Keep
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * A class responsible for parsing car make and model data from a JSON file.
 * This class reads data from a raw JSON file in the application's resources and converts it
 * into a [Makes] object, where Makes contains a list of car makes and their associated models.
 *
 * @property context The context of the application or activity, used to access resources.
 */
@Keep
class CarModelsParser(val context: Context) {

    /**
     * Reads the contents of a JSON file containing car make and model data and returns it as a string.
     *
     * This function is responsible for loading the raw JSON file from the resources and reading
     * its content into a String. It is called internally by the `parseCarModels` function to obtain
     * the JSON data that will be parsed to retrieve the car makes and models.
     *
     * @return A string containing the JSON data of car makes and models, or null if an error occurs.
     */
    private fun getJsonCarModels(): String? {
        try {
            // A missing resource throws Resources.NotFoundException. That is not an IOException,
            // so it is not caught below.
            val inputStream = context.resources.openRawResource(R.raw.car_models)
            // use closes the reader, and the stream under it, even if readText throws.
            return inputStream.bufferedReader().use { reader ->
                reader.readText()
            }
        } catch (ioException: IOException) {
            // Only read failures are caught here, and they turn into a null result for the caller.
            ioException.printStackTrace()
            return null
        }
    }

    /**
     * Parses the car make and model data from a JSON file.
     *
     * This function reads the JSON data containing car make and model information from a raw resource
     * file and converts it into a [Makes] object. The [Makes] object contains a list of car makes,
     * each with its associated list of models. This list can be returned using [Makes.makes].
     *
     * @return A [Makes] object containing a list of car makes and their models.
     */
    fun parseCarModels(): Makes {
        // The anonymous TypeToken subclass keeps the full Makes type for Gson. JSON keys map to
        // fields through the @SerializedName names, and @Keep preserves those classes for
        // reflection under shrinking.
        return Gson().fromJson(getJsonCarModels(), object : TypeToken<Makes>() {}.type)
    }
}
