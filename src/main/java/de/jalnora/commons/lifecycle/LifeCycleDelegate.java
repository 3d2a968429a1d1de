/*
 * Base for objects that receive an activity's or fragment's lifecycle callbacks from LifeActivity
 * and the fragment hosts; every callback is empty by default, so a subclass overrides only what it
 * needs. The injector sets the activity right after creating the delegates, and both
 * fragment-manager accessors read it.
 */
package de.jalnora.commons.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash come only from the activity field, so delegates bound to the same activity
 * compare equal unless a subclass redefines them.
 */
@EqualsAndHashCode @ToString
public abstract class LifeCycleDelegate {
	@Getter @Setter
	private Activity activity;
	
	// Returns null if the activity is not a FragmentActivity.
	protected FragmentManager getSupportFragmentManager() {
		if (activity instanceof FragmentActivity) {
			return ((FragmentActivity) activity).getSupportFragmentManager();
		}
		return null;
	}

	android.app.FragmentManager getFragmentManager() {
		return activity.getFragmentManager();
	}
	
	public void afterInject() {

	}
	
	public void afterViews() {

	}

	public void onCreate(Bundle savedInstanceState) {
		
	}

	public void onDestroy() {
		
	}

	public void onPause() {

	}

	public void onStop() {

	}
	
	public void onRestoreInstanceState(final Bundle savedInstanceState) {
		
	}

	public void onResume() {

	}

	public void onSaveInstanceState(Bundle outState) {
		
	}

	public void onStart() {

	}
	
	public void onNewIntent(Intent intent) {
		
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		
	}
}
