package selveria.cfmu.chmi.log;

import java.util.logging.Level;

/**
 * Gives the stubs their logger, backed by the java.util.logging logger named
 * "selveria.cfmu.chmi": trace lines go to it at FINE, failures at SEVERE with the throwable.
 */
public final class LoggerAccess
{
    /**
     * Kept in a static field, so the named logger, which LogManager holds only weakly, is never
     * collected along with its settings.
     */
    private static final Logger LOGGER = new Logger(
        java.util.logging.Logger.getLogger("selveria.cfmu.chmi"));

    private LoggerAccess()
    {
    }

    public static Logger getLogger()
    {
        return LOGGER;
    }

    public static final class Logger
    {
        private final java.util.logging.Logger logger;

        /**
         * Package-private, so only LoggerAccess builds one.
         */
        Logger(java.util.logging.Logger logger)
        {
            this.logger = logger;
        }

        public void trace(String message)
        {
            logger.fine(message);
        }

        public void log(String message, Throwable t)
        {
            logger.log(Level.SEVERE, message, t);
        }
    }
}
