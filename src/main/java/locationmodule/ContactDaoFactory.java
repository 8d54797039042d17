package locationmodule;

import com.bridatro.locationfinder.db.AppDatabase;
import com.bridatro.locationfinder.model.Contact;

/**
 * The contact DAO of the location finder's database.
 */
public final class ContactDaoFactory {

    public static Contact.Dao provide(AppDatabase database) {
        return database.contactDao();
    }
}
