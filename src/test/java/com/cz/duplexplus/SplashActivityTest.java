package com.cz.duplexplus;

import static com.cz.duplexplus.Stub.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import com.cz.duplexplus.Activity.SplashActivity;
import com.cz.duplexplus.Utlis.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void firstStartRegistersDeviceAndSetsUpAdminPlaylist() throws Exception {
        String stub = Stub.url();
        SplashActivity splash = Stub.launch();
        View noData = splash.findViewById(R.id.layNoDataUi);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(stub + "/player_api.php?username=free&password=free1", SharedPrefs.getString(splash, "url"));
    }
}
