/*
 * Builds one extra ShaderKey enum constant when the class loads, without running its constructor.
 * It calls sun.misc.Unsafe through reflection to allocate the object and write its enum and key
 * fields directly. The program field copies ProgramIdExtension.CHARGED_CREEPER at that moment, so
 * ProgramId's static initializer, with its injected addition, has to have run first.
 */
package merlin1809.irisextension;

import net.irisshaders.iris.gl.blending.AlphaTests;
import net.irisshaders.iris.gl.state.FogMode;
import net.irisshaders.iris.pipeline.programs.ShaderKey;
import net.irisshaders.iris.vertices.IrisVertexFormats;

public class ShaderKeyExtension {
    public static final ShaderKey CHARGED_CREEPER;

    static {
        try {
            // Unsafe is reached only by class name and by reading its private theUnsafe singleton
            // field.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            java.lang.reflect.Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);

            java.lang.reflect.Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            java.lang.reflect.Method objectFieldOffset = unsafeClass.getMethod("objectFieldOffset", java.lang.reflect.Field.class);
            java.lang.reflect.Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            java.lang.reflect.Method putInt = unsafeClass.getMethod("putInt", Object.class, long.class, int.class);

            // The instance comes back with every field at its default value, since no constructor
            // runs; each field it needs is written below.
            ShaderKey instance = (ShaderKey) allocateInstance.invoke(unsafe, ShaderKey.class);

            // Enum's private name and ordinal are set by field offset so that name() and ordinal()
            // answer for the new constant.
            java.lang.reflect.Field enumNameField = Enum.class.getDeclaredField("name");
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, enumNameField), "CHARGED_CREEPER");

            java.lang.reflect.Field enumOrdinalField = Enum.class.getDeclaredField("ordinal");
            putInt.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, enumOrdinalField), 0);

            // The nested LightingModel enum is looked up by name, and its FULLBRIGHT value is
            // resolved through Enum.valueOf.
            Class<?> lightingModelClass = Class.forName("net.irisshaders.iris.pipeline.programs.ShaderKey$LightingModel");
            Object fullbright = Enum.valueOf((Class<Enum>) lightingModelClass, "FULLBRIGHT");

            // Each key field is found by its declared name, so a field missing from ShaderKey
            // makes getDeclaredField throw and stops class initialization.
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, ShaderKey.class.getDeclaredField("program")), ProgramIdExtension.CHARGED_CREEPER);
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, ShaderKey.class.getDeclaredField("alphaTest")), AlphaTests.ONE_TENTH_ALPHA);
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, ShaderKey.class.getDeclaredField("vertexFormat")), IrisVertexFormats.ENTITY);
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, ShaderKey.class.getDeclaredField("fogMode")), FogMode.PER_VERTEX);
            putObject.invoke(unsafe, instance, objectFieldOffset.invoke(unsafe, ShaderKey.class.getDeclaredField("lightingModel")), fullbright);

            CHARGED_CREEPER = instance;
        } catch (Exception e) {
            // Any reflective failure is rethrown unchecked, so this class fails to initialize
            // instead of leaving CHARGED_CREEPER null.
            throw new RuntimeException("Failed to create CHARGED_CREEPER ShaderKey", e);
        }
    }
}
