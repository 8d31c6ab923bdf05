/*
 * Checks, under Robolectric, what app startup and the manifest must provide. The running
 * Application must be a FireApp that has already set up the default FirebaseApp from the
 * google_app_id resource. The manifest must also declare the C2D_MESSAGE permission at signature
 * protection and request it for the app itself.
 */
package com.ralvovik.btk.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireAppTest {

    @Test
    public void startInitializesDefaultFirebaseAppFromTheAppId() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FireApp);
        // FirebaseApp.getInstance() throws when no default app was initialized, so reaching the
        // name check already shows that startup ran.
        FirebaseApp firebase = FirebaseApp.getInstance();
        assertEquals(FirebaseApp.DEFAULT_APP_NAME, firebase.getName());
        assertEquals(app.getString(R.string.google_app_id), firebase.getOptions().getApplicationId());
    }

    @Test
    public void manifestDeclaresAndUsesTheOwnPermissionAtSignatureLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // getPermissionInfo throws NameNotFoundException if the permission is not declared, which
        // is why the method declares throws Exception.
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        String[] used = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(Manifest.permission.C2D_MESSAGE));
    }
}
