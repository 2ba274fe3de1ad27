/*
 * A ViewModel that holds the Context and StatusDao passed in at construction, in public final
 * fields.
 */
package app.ui.detail;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.data.StatusDao;

public class DetailViewModel extends ViewModel {
    public final Context context;
    public final StatusDao statusDao;

    public DetailViewModel(Context context, StatusDao statusDao) {
        this.context = context;
        this.statusDao = statusDao;
    }
}
