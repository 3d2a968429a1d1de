/*
 * Models one operator attribute group with a headline, a category id and top attributes that Moshi
 * reads from listTopAttribute. A derived property flattens the names of those attributes'
 * sub-attributes into a single list.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json
import java.util.LinkedList

data class NetOperatorAttribute(
        val headline: String,
        val attributeCategoryId: Int,
        @Json(name = "listTopAttribute")
        val topAttributes:List<NetTopAttribute>
) {

    companion object{
        const val FEATURES_CATEGORY = 3
    }

    /**
     * This builds a new list on every read, so repeated reads repeat the work. It walks the top
     * attributes in order and appends every non-empty sub-attribute name, keeping duplicates. For
     * example, sub-attribute names [a, ""] and [b] give [a, b].
     */
    val rearrangedFeaturesList: List<String> get(){

        val featuresList = LinkedList<String>()

        if (topAttributes.isEmpty()){
            return featuresList
        }

        val iterator = topAttributes.iterator()

        while (iterator.hasNext()){

            val featureItem = iterator.next()
            for (categoryFeature in featureItem.subAttributes){
                if (categoryFeature.name.isNotEmpty()){
                    featuresList.add(categoryFeature.name)
                }
            }
        }

        return featuresList
    }
}
