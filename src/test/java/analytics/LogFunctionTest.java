/*
 * Checks LogFunction's zza through a recording zzt logger: the first argument gives the level, the
 * second the message, and at most three further arguments are kept.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzt;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class LogFunctionTest {

    @Test
    public void mapsTheLevelAndKeepsAtMostThreeParameters() {
        zzt logger = new zzt();
        LogFunction log = new LogFunction(logger, false, false);

        // Level 6 with six arguments: the line reads 2, and of the four extras only a, b and c
        // appear.
        zzap result = log.zza(new zzg(), Arrays.<zzap>asList(new zzat("6"), new zzat("order failed"),
                new zzat("a"), new zzat("b"), new zzat("c"), new zzat("d")));
        // A lone argument becomes the message, logged at level 3.
        log.zza(new zzg(), Collections.<zzap>singletonList(new zzat("plain")));

        assertSame(zzap.zzf, result);
        assertEquals(Arrays.asList("2: order failed [a, b, c]", "3: plain"), logger.a.lines);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesACallWithoutArguments() {
        new LogFunction(new zzt(), false, false).zza(new zzg(), Collections.<zzap>emptyList());
    }
}
