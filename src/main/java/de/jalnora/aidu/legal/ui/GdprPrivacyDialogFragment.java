/*
 * Dialog that shows the privacy text with a title and a close button. showDialog stores the title
 * and the anchor name of the chosen section in the arguments. onCreateView inflates a layout that
 * embeds a PrivacyFragment, reads those arguments and asks that fragment to jump to the section.
 * The embedded fragment is removed again when the dialog's view is destroyed.
 */
package de.jalnora.aidu.legal.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.legal.model.PrivacyTermsSection;

/**
 * Dialog for showing privacy terms to the user
 */
public class GdprPrivacyDialogFragment extends DialogFragment {

    private static final String SECTION_TO_SCROLL_ARGUMENT = "section_to_scroll";
    private static final String DIALOG_TITLE_ARGUMENT = "title";

    private static final String FRAGMENT_TAG = "GDPR_PRIVACY_TERMS_DIALOG_FRAGMENT";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gdpr_dialog_fragment, container, false);
        
        // set title
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        // Needs the arguments set by newInstance; a dialog created without them fails here.
        tvTitle.setText(getArguments().getString(DIALOG_TITLE_ARGUMENT));
        
        // set close button
        TextView tvClose = (TextView) rootView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(view -> closeDialog());
        
        // Runs while the view is being built, so the section reaches the embedded fragment before
        // the dialog appears.
        scrollToSection();
        
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // remove the embedded privacy fragment together with the dialog's view; the layout's
        // fragment is inflated into this dialog's child fragment manager
        PrivacyFragment privacyFragment = (PrivacyFragment) getChildFragmentManager().findFragmentById(R.id.f_privacy);
        if (privacyFragment != null) {
            // commitAllowingStateLoss lets the removal go through after the state has been saved,
            // where a plain commit would throw.
            getChildFragmentManager().beginTransaction().remove(privacyFragment).commitAllowingStateLoss();
        }
    }

    public static void showDialog(FragmentManager fragmentManager, String title, PrivacyTermsSection sectionToScroll) {

        GdprPrivacyDialogFragment dialogFragment = newInstance(title, sectionToScroll);
        dialogFragment.show(fragmentManager, FRAGMENT_TAG);
    }
    
    public static void showDialog(FragmentManager fragmentManager, String title) {
        // NO_SECTION maps back to itself through fromValue, and PrivacyFragment ignores it, so the
        // dialog opens without scrolling.
        showDialog(fragmentManager, title, PrivacyTermsSection.NO_SECTION);
    }

    private static GdprPrivacyDialogFragment newInstance(String title, PrivacyTermsSection sectionToScroll) {
        GdprPrivacyDialogFragment fragment = new GdprPrivacyDialogFragment();
        Bundle args = new Bundle();
        // Only the anchor name is stored; scrollToSection turns it back into the enum.
        args.putString(SECTION_TO_SCROLL_ARGUMENT, sectionToScroll.getAnchorName());
        args.putString(DIALOG_TITLE_ARGUMENT, title);
        fragment.setArguments(args);
        return fragment;
    }
    
    private void closeDialog() {
        Dialog dialog = getDialog();
        // Skips the dismiss when the dialog is gone or already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    
    private void scrollToSection() {
        PrivacyFragment privacyFragment = (PrivacyFragment) getChildFragmentManager().findFragmentById(R.id.f_privacy);
        // Defaults to the NO_SECTION anchor when the argument is absent; fromValue then maps, for
        // example, "bookingSection" back to BOOKING.
        String anchor = getArguments().getString(SECTION_TO_SCROLL_ARGUMENT, PrivacyTermsSection.NO_SECTION.getAnchorName());
        
        PrivacyTermsSection section = PrivacyTermsSection.fromValue(anchor);
        privacyFragment.goToSection(section);
    }
}
