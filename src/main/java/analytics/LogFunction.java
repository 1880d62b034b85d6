package analytics;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai
{

    public final boolean firstOption;
    public final boolean secondOption;
    public final zzt logger;

    @Override
    public final zzap zza(zzg environment, List list)
    {
        zzh.zzi("log", 1, list);
        // With one argument it is the message itself, logged at level 3 with no parameters.
        if (list.size() == 1)
        {
            logger.a.zza(3, environment.zzb((zzap)list.get(0)).zzi(), Collections.emptyList(), firstOption, secondOption);
            return zzap.zzf;
        }
        // Translate the requested level into the logger's level
        int level;
        switch (zzh.zzb(environment.zzb((zzap)list.get(0)).zzh()))
        {
        // Codes 6, 3, 5 and 2 map to 2, 1, 5 and 4; any other code, for example 0, falls back to
        // 3, the same level used for the one-argument form.
        default:
            level = 3;
            break;

        case 6:
            level = 2;
            break;

        case 3:
            level = 1;
            break;

        case 5:
            level = 5;
            break;

        case 2:
            level = 4;
            break;
        }
        String message = environment.zzb((zzap)list.get(1)).zzi();
        if (list.size() == 2)
        {
            logger.a.zza(level, message, Collections.emptyList(), firstOption, secondOption);
            return zzap.zzf;
        }
        ArrayList parameters = new ArrayList();
        // Only indices 2 to 4 become parameters, so at most three are passed; with seven
        // arguments, min(7, 5) stops the loop and the last two are never evaluated.
        for (int j = 2; j < Math.min(list.size(), 5); j++)
        {
            parameters.add(environment.zzb((zzap)list.get(j)).zzi());
        }

        logger.a.zza(level, message, parameters, firstOption, secondOption);
        return zzap.zzf;
    }

    public LogFunction(zzt logger, boolean firstOption, boolean secondOption)
    {
        super("log");
        this.logger = logger;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
