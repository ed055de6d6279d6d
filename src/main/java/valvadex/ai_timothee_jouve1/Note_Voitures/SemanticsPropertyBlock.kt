package valvadex.ai_timothee_jouve1.Note_Voitures

/**
 * Bloc de sémantique qui pose la propriété v1.r_2.h_4 sur le nœud
 */
object SemanticsPropertyBlock:((v1.x_2)->Unit){ override fun invoke(modifier_1:v1.x_2 ) {v1.u_2.a
    // The stored value is Unit, so nodes differ only by having this property.
    modifier_1.e(v1.r_2.h_4, Unit) } }
