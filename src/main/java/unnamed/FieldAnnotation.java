/*
 * Tags a field with its number and a converter mode that defaults to DEFAULT.
 */
package unnamed;

public @interface FieldAnnotation {

    int fieldNumber();

    ConverterMode fieldType() default ConverterMode.DEFAULT;
}
