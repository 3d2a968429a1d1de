package de.jalnora.aidu.hoteldetails;

import de.jalnora.aidu.hoteldetails.model.FeatureItemPair;
import de.jalnora.aidu.hoteldetails.model.FeatureSectionHeader;
import de.jalnora.aidu.hoteldetails.model.FeatureSubSectionHeader;
import de.jalnora.aidu.hoteldetails.model.HotelAttribute;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.OperatorAttribute;
import de.jalnora.aidu.hoteldetails.model.SubAttribute;
import de.jalnora.aidu.hoteldetails.model.TopAttribute;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * The creator class is responsible to create a full list out of the hotels features.
 *
 */
public class FullFeatureListCreator {
    /**
     * Constructs the sectioned feature list for a given {@link HotelFeatures}. The static hotel atttributes have higher
     * priority than the operator attributes.
     *
     * @param hotelFeatures The object, that contains the features.
     * @return The sectioned feature list
     */
    List<Object> getFullFeatureList(HotelFeatures hotelFeatures) {
        // Hotel attributes win whenever the list is non-empty. Operator attributes are used only
        // when that list is null or empty.
        List<HotelAttribute> hotelAttributes = hotelFeatures.getHotelAttributes();
        if (hotelFeatures.getHotelAttributes() == null || hotelAttributes.isEmpty()) {
            return createFeatureListFromOperator(hotelFeatures.getOperatorAttributes());
        } else {
            return createFeatureListFromAttribute(hotelAttributes);
        }
    }

    /**
     * Constructs the sectioned feature list for the given hotel attributes.
     *
     * @param hotelAttributes The attributes of the hotel to be shown in the list.
     * @return The sectioned feature list.
     */
    private List<Object> createFeatureListFromAttribute(List<HotelAttribute> hotelAttributes) {
        // Sorts the caller's list in place. Collections.sort is stable, so attributes keep their
        // received order within a category.
        sortHotelAttributes(hotelAttributes);
        // The first header appears only when the first category id differs from 0. If the first
        // attributes have category 0, they get no header.
        int categoryId = 0;
        List<Object> hotelAttributesList = new LinkedList<>();
        int i = 0;
        while (i < hotelAttributes.size()) {
            HotelAttribute hotelAttribute = hotelAttributes.get(i);
            // Items are paired only within one category. For categories [1,1,1,2] the result is:
            // header 1, row(a,b), row(c), header 2, row(d).
            if (hotelAttribute.getCategoryId() != categoryId) {
                FeatureSubSectionHeader section = new FeatureSubSectionHeader(hotelAttribute.getCategoryName());
                hotelAttributesList.add(section);
                categoryId = hotelAttribute.getCategoryId();
            }
            FeatureItemPair item = new FeatureItemPair();
            item.setLabelLeft(hotelAttribute.getName());
            i++; // checks whether to append right field
            // A row whose right neighbour belongs to another category keeps an empty right label,
            // and that neighbour starts the next row.
            if (i < hotelAttributes.size() && hotelAttributes.get(i).getCategoryId() == categoryId) {
                item.setLabelRight(hotelAttributes.get(i).getName());
                i++;
            }
            hotelAttributesList.add(item);
        }
        return hotelAttributesList;
    }

    /**
     * Constructs the sectioned feature list for the given operator attributes.
     *
     * @param operatorAttributes The attributes of the hotel to be shown in the list.
     * @return The sectioned feature list.
     */
    private List<Object> createFeatureListFromOperator(List<OperatorAttribute> operatorAttributes) {
        // Sorts the caller's list in place. Each operator attribute adds one section header,
        // followed by its top attributes.
        sortOperatorAttributes(operatorAttributes);
        List<Object> operatorAttributesList = new LinkedList<>();
        for (OperatorAttribute operatorAttribute : operatorAttributes) {
            FeatureSectionHeader section = new FeatureSectionHeader(operatorAttribute.getHeadline());
            operatorAttributesList.add(section);
            List<Object> topAttributes = getTopAttributes(operatorAttribute);
            operatorAttributesList.addAll(topAttributes);
        }
        return operatorAttributesList;
    }

    private List<Object> getTopAttributes(OperatorAttribute operatorAttribute) {
        List<Object> items = new LinkedList<>();
        // A sub-section header is added even for a top attribute with no sub attributes.
        for (TopAttribute topAttribute : operatorAttribute.getTopAttributes()) {
            FeatureSubSectionHeader section = new FeatureSubSectionHeader(topAttribute.getHeadline());
            items.add(section);
            List<SubAttribute> subAttributes = topAttribute.getSubAttributes();
            if (subAttributes != null && !subAttributes.isEmpty()) {
                List<Object> subAttributesList = getSubAttributes(subAttributes);
                items.addAll(subAttributesList);
            }
        }
        return items;
    }

    private List<Object> getSubAttributes(List<SubAttribute> subAttributes) {
        List<Object> items = new LinkedList<>();
        int i = 0;
        // Pairs items regardless of grouping. Five sub attributes give three rows, and the last
        // row has only a left label.
        while (i < subAttributes.size()) {
            FeatureItemPair item = new FeatureItemPair();
            item.setLabelLeft(subAttributes.get(i).getName());
            i++; // add right field if available
            if (i < subAttributes.size()) {
                item.setLabelRight(subAttributes.get(i).getName());
                i++;
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Sorts the given {@code hotelAttributes} list by the category id.
     * @param hotelAttributes The attributes to be sorted.
     */
    private void sortHotelAttributes(List<HotelAttribute> hotelAttributes) {
        Collections.sort(hotelAttributes, new Comparator<HotelAttribute>() {

            @Override
            public int compare(HotelAttribute h1, HotelAttribute h2) {
                return new Integer(h1.getCategoryId()).compareTo(h2.getCategoryId());
            }

        });
    }

    /**
     * Sorts the given {@code operatorAttributes} list by the attribute category id.
     * @param operatorAttributes The attributes to be sorted.
     */
    private void sortOperatorAttributes(List<OperatorAttribute> operatorAttributes) {
        Collections.sort(operatorAttributes, new Comparator<OperatorAttribute>() {

            @Override
            public int compare(OperatorAttribute o1, OperatorAttribute o2) {
                return new Integer(o1.getAttributeCategoryId()).compareTo(o2.getAttributeCategoryId());
            }

        });
    }
}
