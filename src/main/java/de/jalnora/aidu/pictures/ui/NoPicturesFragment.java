/*
 * Fragment that shows the no_pictures_fragment layout; its onDestroy only passes on to the
 * Fragment superclass.
 */
package de.jalnora.aidu.pictures.ui;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.no_pictures_fragment)
public class NoPicturesFragment extends Fragment {

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
