package de.jalnora.aidu.webservice;

import de.jalnora.aidu.pictures.model.PictureSize;
import de.jalnora.aidu.pictures.model.PicturesResponseWrapper;

/**
 * @see de.jalnora.aidu.webservice.HotelPicturesClient_
 */
public interface HotelPicturesClient {

	/**
	 * Requests hotel pictures by iff id and picture size.
	 * The response is a {@link PicturesResponseWrapper} with size related HotelPictures.
	 * 
	 * @param iff
	 * 		the iff number for a specific building, e.g. a hotel
	 * @param size
	 * 		the size the image has to be delivered, should be one of {@link PictureSize}
	 * 
	 * @return
	 * 		the gallery pictures for an hotel for a specific screen size
	 */
	public PicturesResponseWrapper getHotelPictures(int iff, PictureSize size);

}
