package analytics;

public final class SchemaLoader
{
    public static final ExtensionSchemaLite LITE_SCHEMA = new ExtensionSchemaLite();
    public static final ExtensionSchema FULL_SCHEMA = loadSchemaForFullRuntime();

    // The full runtime schema is optional; null when it can't be loaded
    private static ExtensionSchema loadSchemaForFullRuntime()
    {
        try
        {
            // The class is looked up by name, so there is no compile-time link to it. Any failure,
            // including the class being absent, is caught below.
            return (ExtensionSchema)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception exception)
        {
            return null;
        }
    }

}
