/*
 * Two-way value conversion: convert takes a Source, convertBack does not.
 */
package unnamed;

public interface Mapper {

   Object convertBack(Object value);

   Object convert(Source source, Object value);
}
