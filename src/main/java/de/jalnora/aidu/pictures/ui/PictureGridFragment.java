/*
 * Fragment that lists pictures in an AbsListView through a PictureListAdapter, built from the
 * pictureList and position fragment arguments once its views exist. When it becomes visible to the
 * user, it re-reads position from its arguments and posts a sticky PictureGridVisibleEvent
 * carrying that position. Picture views compare this position with their own to decide whether to
 * load their image.
 */
package de.jalnora.aidu.pictures.ui;

import android.os.Bundle;
import android.widget.AbsListView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.pictures.PictureListAdapter;
import de.jalnora.aidu.pictures.model.Picture;
import de.jalnora.aidu.pictures.ui.events.PictureGridVisibleEvent;
import de.jalnora.commons.ui.BaseFragment;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.pictures_fragment)
public class PictureGridFragment extends BaseFragment {

	@FragmentArg(PictureGridFragment_.PICTURE_LIST_ARG)
	ArrayList<Picture> pictureList;

	@FragmentArg(PictureGridFragment_.POSITION_ARG)
	int position;

	@ViewById(R.id.abs_list_pictures)
	AbsListView absListPictures;

	@AfterViews
	protected void afterViews() {
		initPictureList();
	}

	private void initPictureList() {
		PictureListAdapter adapter = new PictureListAdapter(getActivity(),
				pictureList, position);
		absListPictures.setAdapter(adapter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Becoming hidden posts nothing; only a page that turns visible announces its position.
		if (isVisibleToUser) {
			Bundle args = getArguments();
			// Reads the bundle directly instead of relying on the injected field, which is only
			// filled during onCreate. If the key is absent, the field keeps its current value.
			if (args != null && args.containsKey(PictureGridFragment_.POSITION_ARG)) {
				position = args.getInt(PictureGridFragment_.POSITION_ARG);
			}
			postSticky(new PictureGridVisibleEvent(position));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
