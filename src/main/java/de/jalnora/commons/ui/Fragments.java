package de.jalnora.commons.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class Fragments {
    
    /** default arguments for the visibility set */
    public static int NO_ANIMATION = 0; 
   
    public static void setVisibility(Fragment fragment, boolean show) {
        setVisibility(fragment, show, NO_ANIMATION);
    }
    
    
    /**
     * sets the visibility by showing or hiding the fragment. If it is not added, no action will be done! 
     * @param fragment to hide or show
     * @param show true to show the fragment, false to hide it
     * @param animationResourceIdLTR the animation resource id which is used from left to right.
     */
    public static void setVisibility(Fragment fragment, boolean show, int animationResourceIdLTR) {
        // do not do anything, if it is null or not added
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Animates only the entering side when showing and only the exiting side when hiding.
        // Example: show with resource A gives (A, 0); hide gives (0, A).
        int animEnter = show ? animationResourceIdLTR : NO_ANIMATION;
        int animExit = show ? NO_ANIMATION : animationResourceIdLTR;
        transaction.setCustomAnimations(animEnter, animExit);

        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }

        // Instead of throwing once state is saved, the commit goes through and the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }
    
}
