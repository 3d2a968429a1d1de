/*
 * Starts one of a fixed set of Activities with predefined extras read from a raw JSON resource,
 * for debugging. startActivityWithDebugData derives the resource name from the Activity class,
 * looks up its id and the matching data type, and parses the JSON into that type. It then drives
 * the Activity's generated intent builder by reflection: it obtains the builder, sets flags,
 * passes one extra per field of the data object and starts it. Any reflection failure is rethrown
 * as IllegalStateException.
 */
package de.jalnora.aidu.debug;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.debug.debugdata.HotelDetailsActivityDebugData;
import de.jalnora.aidu.debug.debugdata.OffersActivityDebugData;
import de.jalnora.aidu.debug.debugdata.PaymentActivityDebugData;
import de.jalnora.aidu.debug.debugdata.ReviewsActivityDebugData;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hoteldetails.reviews.ReviewsActivity_;
import de.jalnora.aidu.offers.OffersActivity_;
import de.jalnora.aidu.payment.PaymentActivity_;
import de.jalnora.aidu.serialization.AiduObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class DebugLauncher {

    @RootContext
    Context context;

    /**
     * The resource type and name prefix are used together to find raw resources such as
     * debug_data_payment_activity.
     */
    private static final String RESOURCE_TYPE_RAW = "raw";
    private static final String DEBUG_DATA_RES_NAME_PREFIX = "debug_data_";

    /**
     * Stores the mapping of Activities to required debug data. This needs to be maintained when adding new Activities
     * which should have predefined content.
     */
    private static final Map<Class<? extends Activity>, Class<?>> ACTIVITY_CLASSES_TO_DATA_TYPES = new HashMap<>();

    static {
        // The keys are the generated underscore classes, so passing PaymentActivity instead of
        // PaymentActivity_ finds no data type and throws.
        ACTIVITY_CLASSES_TO_DATA_TYPES.put(PaymentActivity_.class, PaymentActivityDebugData.class);
        ACTIVITY_CLASSES_TO_DATA_TYPES.put(ReviewsActivity_.class, ReviewsActivityDebugData.class);
        ACTIVITY_CLASSES_TO_DATA_TYPES.put(OffersActivity_.class, OffersActivityDebugData.class);
        ACTIVITY_CLASSES_TO_DATA_TYPES.put(HotelDetailsActivity_.class, HotelDetailsActivityDebugData.class);
    }

    public void startActivityWithDebugData(Class<? extends Activity> classToStart) {
        // Both lookups run before either is checked, so a missing resource is reported ahead of a
        // missing data type.
        final String debugDataResName = getDebugDataResName(classToStart);

        final int debugConfigResId = getDebugConfigResId(debugDataResName);

        final Class dataType = ACTIVITY_CLASSES_TO_DATA_TYPES.get(classToStart);

        if (debugConfigResId == 0) {

            throw new IllegalStateException("No debug configuration found, was looking for: " + debugDataResName);

        } else if (dataType == null) {

            throw new IllegalStateException("No debug data type found for Activity class " + classToStart);
        }

        // Parsing happens outside the try, so its own IllegalStateException passes through
        // unwrapped.
        final Object filledDataInstance = loadDebugData(debugConfigResId, dataType);

        try {

            // Order matters: flags and extras must be set on the builder before start launches the
            // Activity.
            final Object intentBuilder = getIntentBuilder(classToStart);
            applyIntentFlags(intentBuilder);

            passDebugExtrasToIntent(intentBuilder, filledDataInstance);
            startIntent(intentBuilder);

        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void startIntent(final Object intentBuilder) throws IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {

        final Class<? extends Object> intentBuilderClass = intentBuilder.getClass();
        // getMethod only finds public methods, so the builder needs a public no-argument start.
        final Method startMethod = intentBuilderClass.getMethod("start");
        startMethod.invoke(intentBuilder);
    }

    private void passDebugExtrasToIntent(final Object intentBuilder, Object filledDataInstance) throws
            NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        final Class<?> dataClass = filledDataInstance.getClass();
        final Class<? extends Object> intentBuilderClass = intentBuilder.getClass();
        // Each declared field needs a public builder method with the same name and exactly the
        // field's type. Otherwise NoSuchMethodException stops the launch before start is reached.
        for (Field field : dataClass.getDeclaredFields()) {
            // find method to set the current field, e.g. String name becomes void name(String value)
            final Method method = intentBuilderClass.getMethod(field.getName(), field.getType());
            method.invoke(intentBuilder, field.get(filledDataInstance));
        }
    }

    /**
     * The context handed in by DebugLauncher_ is the application context, and starting an Activity
     * from a non-Activity context needs this flag.
     */
    private void applyIntentFlags(Object intentBuilder) throws IllegalAccessException, InvocationTargetException,
            NoSuchMethodException {
        // applying the Intent.FLAG_ACTIVITY_NEW_TASK flag
        intentBuilder.getClass().getMethod("flags", int.class).invoke(intentBuilder, 0x10000000);
    }

    private Object getIntentBuilder(Class<? extends Activity> classToStart) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        // e.g. call VeryImportantActivity_.intent(context);
        final Method intentMethod = classToStart.getMethod("intent", Context.class);
        // The receiver is null because intent is a static factory on the generated Activity class.
        final Object intentBuilder = intentMethod.invoke(null, context);
        return intentBuilder;
    }

    private <T> T loadDebugData(int debugConfigResId, Class<T> type) {
        final Resources resources = context.getResources();
        final InputStream inputStream = resources.openRawResource(debugConfigResId);

        try {
            // read debug data JSON and construct object of respective type
            return AiduObjectMapper.getCrashingInstance().readValue(inputStream, type);
        } catch (IOException e) {
            // The message carries the numeric resource id, not the resource name.
            throw new IllegalStateException("Could not parse debug data for resource " + debugConfigResId, e);
        }
    }

    /**
     * Worked example: HotelDetailsActivity_ becomes HotelDetailsActivity, then
     * Hotel_Details_Activity, then debug_data_hotel_details_activity. Runs of capitals are not
     * split, so URLActivity yields urlactivity.
     */
    private String getDebugDataResName(Class<? extends Activity> classToStart) {
        final String className = classToStart.getSimpleName();
        // keep generated classes (ending with a "_") from polluting resource name
        final String withoutUnderscore = className.endsWith("_") ? className.substring(0, className.length() - 1) : className;
        // replace lower case followed by upper case to add "_" like MyActivity -> my_activity
        final String resourceName = withoutUnderscore.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();

        return DEBUG_DATA_RES_NAME_PREFIX + resourceName;
    }

    private int getDebugConfigResId(String debugDataResName) {

        // getIdentifier returns 0 when the app's package has no raw resource of that name, and the
        // caller treats 0 as missing configuration.
        return context.getResources().getIdentifier(debugDataResName, RESOURCE_TYPE_RAW, context.getPackageName());
    }

}
