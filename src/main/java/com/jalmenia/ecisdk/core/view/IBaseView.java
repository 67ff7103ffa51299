/*
 * Declares two callbacks that take no arguments and return nothing; each implementer decides how
 * loading is shown.
 */
package com.jalmenia.ecisdk.core.view;

/**
 * The view side of the screens' presenters: the presenter shows the screen's loading state while a
 * request is running and hides it when the answer arrives.
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();
}
