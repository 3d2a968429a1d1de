/*
 * Adapter for the full feature list, whose entries are mixed objects: section headers, sub-section
 * headers and item pairs. getView picks a builder by the entry's runtime type. Each builder reuses
 * the recycled view only when it already has the matching row class, otherwise it builds a new
 * one, then fills in the label or pair data.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.model.FeatureItemPair;
import de.jalnora.aidu.hoteldetails.model.FeatureSectionHeader;
import de.jalnora.aidu.hoteldetails.model.FeatureSubSectionHeader;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * The adapter for the full feature list of the hotel details screen.
 */
public class FullFeatureListAdapter extends BaseListAdapter<Object> {

    private final Context context;

    public FullFeatureListAdapter(List<Object> fullfeatureList, Context context) {
        super(fullfeatureList);
        this.context = context;
    }

    @Override
    public View getView(Object obj, View convertView) {
        // The instanceof checks run in order, and only these three model types are supported.
        if (obj instanceof FeatureSectionHeader) {
            return createSectionHeaderView(convertView, (FeatureSectionHeader) obj);
        } else
        if (obj instanceof FeatureSubSectionHeader) {
            return createSubSectionHeaderView(convertView, (FeatureSubSectionHeader) obj);
        } else
        if (obj instanceof FeatureItemPair) {
            return createItemPairView(convertView, (FeatureItemPair) obj);
        } else {
            // Any other entry type, including null, fails here instead of producing a row.
            throw new IllegalStateException("illegal Parametertype in FullFeaturesAdapter");
        }
    }

    private View createSectionHeaderView(View convertView, FeatureSectionHeader model) {
        FullFeatureListSectionHeader header;
        // A recycled view of another row type is not reused; a new header is built.
        if (convertView != null && convertView instanceof FullFeatureListSectionHeader) {
            header = (FullFeatureListSectionHeader) convertView;
        } else {
            header = FullFeatureListSectionHeader_.build(context);
        }
        header.setLabel(model.getLabel());
        return header;
    }

    private View createSubSectionHeaderView(View convertView, FeatureSubSectionHeader model) {
        FullFeatureListSubSectionHeader header;
        // Same reuse rule as for section headers, applied to sub-section header rows.
        if (convertView != null && convertView instanceof FullFeatureListSubSectionHeader) {
            header = (FullFeatureListSubSectionHeader) convertView;
        } else {
            header = FullFeatureListSubSectionHeader_.build(context);
        }
        header.setLabel(model.getLabel());
        return header;
    }

    private View createItemPairView(View convertView, FeatureItemPair model) {
        FullFeatureListItemPair itemPair;
        // A pair row is reused only when it is already a FullFeatureListItemPair.
        if (convertView != null && convertView instanceof FullFeatureListItemPair) {
            itemPair = (FullFeatureListItemPair) convertView;
        } else {
            itemPair = FullFeatureListItemPair_.build(context);
        }
        itemPair.setData(model);
        return itemPair;
    }

}
