package analytics;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class UnmonitoredFunction extends zzai
{

    public UnmonitoredFunction()
    {
        super("unmonitored");
    }

    @Override
    public final zzap zza(zzg environment, List list)
    {
        // The environment and arguments are ignored, and the function itself is the result.
        return this;
    }
}
