/*
 * Runs as a coroutine body that stores a given subcategory list in a CategoryMenuViewModel's
 * preferences; that view model's constructor reads getMenuSubcategories from the same preferences
 * object.
 */
package app.categories;

import C7.s_2;

import a8.w_2;

import java.util.List;

public final class SetSubcategoriesContinuation extends I7.j_2 implements P7.e_2 {

    public final CategoryMenuViewModel viewModel;

    public final List subcategories;

    public SetSubcategoriesContinuation(CategoryMenuViewModel viewModel, List subcategories, G7.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.subcategories = subcategories;
    }

    @Override
    public final G7.e_2 create(Object obj, G7.e_2 continuation) {
        // Each continuation gets a fresh instance carrying the same view model and list.
        return new SetSubcategoriesContinuation(viewModel, subcategories, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSubcategoriesContinuation) create((w_2) obj, (G7.e_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H7.a_2 coroutineState = H7.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is stored; the body finishes without
        // suspending.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.preferences.setMenuSubcategories(subcategories);
        return s_2.a;
    }
}
