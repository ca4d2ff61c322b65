/*
 * Wraps a base message handler so failures get handled. processMessage passes any Throwable to
 * EasPropertiesHelper.reportException when an app context exists and the reporting flag reads
 * true, and then rethrows it. handleMessage logs any Exception through the shared services and
 * swallows it, so it never propagates out of handleMessage.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class AdMobHandler extends BaseHandler
{
    public AdMobHandler(Looper paramLooper, byte paramByte)
    {
        super(paramLooper, paramByte);
    }

    @Override
    public final void processMessage(Message paramMessage)
    {
        try
        {
            super.processMessage(paramMessage);
            return;
        }
        catch (Throwable localThrowable)
        {
            AppContainer localAppContainer = AppContainer.INSTANCE;
            ConfigHolder localConfigHolder = localAppContainer.config;
            Context localContext = localAppContainer.services.appContext;
            // Without an application context nothing is reported and the throwable is only
            // rethrown.
            if (localContext != null)
            {
                boolean report;
                // A flag read that throws IllegalStateException counts as reporting off, so the
                // caller still gets the original throwable rather than the flag error.
                try
                {
                    report = FlagRegistry.CONTEXT_REPORTING.get();
                }
                catch (IllegalStateException e)
                {
                    report = false;
                }
                if (report)
                    EasPropertiesHelper.reportException(localContext, localThrowable);
            }
            // Rethrowing the same object keeps its type and stack trace for the caller.
            throw localThrowable;
        }
    }

    @Override
    public final void handleMessage(Message paramMessage)
    {
        try
        {
            super.handleMessage(paramMessage);
            return;
        }
        catch (Exception localException)
        {
            AppContainer.INSTANCE.services.logError("AdMobHandler.handleMessage", localException);
            return;
        }
    }
}
