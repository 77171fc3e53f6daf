/*
 * Checks through Robolectric that the app's generated resource tables match the packaged resources
 * and manifest. One test walks every R class by reflection and resolves each field back to its
 * qualified name, loading values where the type allows. The other two read application info from
 * the package manager and parse ad attributes from built attribute sets. All of them share one
 * application and its Resources, taken per test instance.
 */
package com.dormerex.taxicity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final String PACKAGE = "com.dormerex.taxicity";
    /**
     * Every class listed here is scanned, and all of its fields are expected to resolve under
     * PACKAGE, not under the listed class's own package.
     */
    private static final Class<?>[] R_CLASSES = {
        R.class,
        com.google.android.gms.admob.impl.license.R.class,
        com.google.android.gms.admob.license.R.class,
        com.google.android.gms.common.license.R.class,
        com.google.android.gms.gass.R.class,
        com.google.android.gms.gass.license.R.class,
    };

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfEveryRClassResolvesToItsResource() throws Exception {
        int checked = 0;
        for (Class<?> r : R_CLASSES) {
            // Nested classes are the resource types, such as string, style or styleable; their
            // simple names become the type part of the expected name.
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                for (Field field : type.getFields()) {
                    String name = field.getName();
                    if (typeName.equals("styleable")) {
                        // The int[] fields are the attribute arrays themselves; only the int index
                        // fields are checked, each against the array it points into.
                        if (field.getType() == int[].class) {
                            continue;
                        }
                        // The part before the first underscore names the array, so AdsAttrs_adSize
                        // reads AdsAttrs[AdsAttrs_adSize] and expects PACKAGE:attr/adSize. A field
                        // with no underscore makes substring throw.
                        String styleable = name.substring(0, name.indexOf('_'));
                        int[] attrs = (int[]) type.getField(styleable).get(null);
                        assertEquals(PACKAGE + ":attr/" + name.substring(styleable.length() + 1),
                                res.getResourceName(attrs[field.getInt(null)]));
                        checked++;
                        continue;
                    }
                    int id = field.getInt(null);
                    // Style fields spell dots as underscores, so a field A_B must resolve to
                    // style/A.B.
                    String resourceName = typeName.equals("style") ? name.replace('_', '.') : name;
                    assertEquals(PACKAGE + ":" + typeName + "/" + resourceName, res.getResourceName(id));
                    switch (typeName) {
                        case "string": assertNotNull(res.getString(id)); break;
                        // The bool and integer reads only prove the id holds that type; a mismatch
                        // throws.
                        case "bool": res.getBoolean(id); break;
                        case "integer": res.getInteger(id); break;
                        case "drawable": assertNotNull(res.getDrawable(id, null)); break;
                        case "style":
                            Resources.Theme theme = res.newTheme();
                            theme.applyStyle(id, true);
                            TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
                            // The theme must resolve windowBackground, which the assertion message
                            // ties to the style's parent.
                            assertTrue(name + " gives its parent's attributes", a.hasValue(0));
                            a.recycle();
                            break;
                        // Any type not handled above must be attr, so a new resource type fails
                        // here until it gets a case.
                        default: assertEquals("attr", typeName);
                    }
                    checked++;
                }
            }
        }
        // Every checked field counts, so adding or removing a resource changes this total.
        assertEquals(6 * 28, checked);
    }

    @Test
    public void theHostStartsTheAppFromItsManifest() throws Exception {
        // Without GET_META_DATA, metaData is null and the lookups below would throw.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(PACKAGE, PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(res.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        // The -1 default makes a missing key fail instead of matching a stored zero.
        assertEquals(res.getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version", -1));
        assertEquals(res.getString(R.string.app_id), info.metaData.getString("com.google.android.gms.games.APP_ID"));
    }

    @Test
    public void adAttributesReadAtTheirIndexes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,FULL_BANNER")
                .addAttribute(R.attr.adUnitId, "test-unit")
                .build();
        TypedArray a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,FULL_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("test-unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();

        // This set omits adUnitId, so its index must read as null rather than keep the earlier
        // value.
        set = Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build();
        a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertNull(a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();
    }
}
