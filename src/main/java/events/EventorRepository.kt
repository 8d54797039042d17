/*
 * Delegates to eventor.EventorRepository.eventor(), so callers get null on none or IOException.
 */
package events

import com.bridatro.locationfinder.model.Eventor

object EventorRepository {
    suspend fun fetchEventor(): Eventor? = eventor.EventorRepository.eventor()
}
