package locationmodule;

import android.content.Context;

import repository.ContactRepository;

/**
 * A contact repository over the application context.
 */
public final class ContactRepositoryFactory {

    public static ContactRepository provide(Context context) {
        return new ContactRepository(context);
    }
}
