/*
 * Holds the category menu and its subcategories as LiveData for screens to observe. Each starts
 * from what the preferences hold, and the constructor sends one API request to refresh the menu.
 * Several public fields alias a single LiveData object, so a value set through any of them shows
 * in all of them. The preferences object is exposed through getMenuStore and is also written by
 * SetSubcategoriesContinuation.
 */
package app.categories;

import app.lambda.UiCallback;

import app.main.SessionViewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalritia.app.model.api.categories.Category;
import com.zalritia.app.model.api.parameters.Menu;

import java.util.List;

public final class CategoryMenuViewModel extends SessionViewModel {
    public static final C7.n_2 menuLazy = j4.a_2.w(LabelSupplier.FRAGMENT_SIMPLE_NAME);
    /**
     * Same object as menuLazy, not a second lazy value.
     */
    public static final C7.n_2 logTag = menuLazy;

    public final MutableLiveData<List<Menu>> menuLiveData;

    public final MutableLiveData<List<Category>> subcategoriesLiveData;

    public final MutableLiveData<List<Category>> subcategories;

    public final MutableLiveData<Boolean> subcategoriesLoaded;

    public final MutableLiveData<Boolean> subcategoriesLoadedLive;

    /** The categories tab's name for the categories the menu refers to. */
    public final MutableLiveData<List<Category>> categoriesLiveData;

    /** Tells the categories tab that a load starts over; the menu is asked once, from this constructor, before any screen observes. */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public CategoryMenuViewModel(Context context) {
        super(context);

        MutableLiveData liveData = new MutableLiveData();
        // The stored menu is set before the request so observers see it at once; the UiCallback is
        // handed this same LiveData.
        liveData.setValue(preferences.getMenu());
        apiRepository.getMenu(new UiCallback(liveData, 14, this));
        this.menuLiveData = liveData;

        MutableLiveData loadedLiveData = new MutableLiveData(Boolean.FALSE);
        this.subcategoriesLoaded = loadedLiveData;

        MutableLiveData subcategoriesLiveData = new MutableLiveData();
        List<Category> menuSubcategories = preferences.getMenuSubcategories();
        // With nothing stored, the list stays unset and the loaded flag stays FALSE; a stored
        // list, even an empty one, sets the flag TRUE.
        if (menuSubcategories != null) {
            subcategoriesLiveData.setValue(menuSubcategories);
            loadedLiveData.setValue(Boolean.TRUE);
        }
        this.subcategoriesLiveData = subcategoriesLiveData;
        this.subcategories = subcategoriesLiveData;
        this.subcategoriesLoadedLive = loadedLiveData;
        this.categoriesLiveData = subcategoriesLiveData;
    }

    public final MutableLiveData<List<Menu>> getMenuItems() {
        return menuLiveData;
    }

    public final MutableLiveData<List<Category>> getCategories() {
        return subcategoriesLiveData;
    }

    public final MutableLiveData<Boolean> getLoaded() {
        return subcategoriesLoaded;
    }

    public final com.zalritia.app.model.datasources.PreferencesDataSource getMenuStore() {
        return preferences;
    }
}
