/*
 * Stores the five int counters of a Pagination in a Parcel and restores them into a new
 * Pagination.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelPagination {

	private PaperParcelPagination() {
	}

	static void writeToParcel(Pagination value, android.os.Parcel dest, int flags) {
		// Order is total pages, total items, item count, limit, current page; createFromParcel
		// reads the same sequence.
		dest.writeInt(value.getTotalPages());
		dest.writeInt(value.getTotalItems());
		dest.writeInt(value.getItemCount());
		dest.writeInt(value.getLimit());
		dest.writeInt(value.getCurrentPage());
	}

	static final Parcelable.Creator<Pagination> CREATOR =
			new Parcelable.Creator<Pagination>() {
				@Override
				public Pagination createFromParcel(Parcel source) {
					int totalPages_ = source.readInt();
					int totalItems_ = source.readInt();
					int itemCount_ = source.readInt();
					int limit_ = source.readInt();
					int currentPage_ = source.readInt();
					// Arguments are positional ints, so their order must match the constructor's
					// parameters; a parcel holding 4, 37, 10, 10, 2 gives totalPages 4 and
					// currentPage 2.
					Pagination value = new Pagination(totalPages_, totalItems_, itemCount_, limit_, currentPage_);
					return value;
				}

				@Override
				public Pagination[] newArray(int size) {
					return new Pagination[size];
				}
			};
}
