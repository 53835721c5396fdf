package AldaRa;

/**
 * This is a class to simplify the process of working with the priority queue
 */
class Data implements Comparable
{
   public final String Data;
   public Integer Value;

   /**
    *
    * @param data The data to store
    * @param value The value which will be used to order the data
    */
   public Data(String data, int value)
   {
      Data = data;
      Value = value;
   }

   /**
    *
    * @param o The other data object to compare to
    * @return -1, 0, 1 where -1, means that this data object should come before the specified object in the sort order, 0, means that it they are equivalent, and 1, means that they should be reversed
    */
    @Override
   public int compareTo(Object o)
   {
      return Value.compareTo(((Data) o).Value);
   }
}
