package AldaRa;

public class UniquePeriPrioW extends PeripheralStuffWriter
{

   public UniquePeriPrioW(String filename)
   {
      super(filename);
   }

   @Override
   public void storeValues(int value, String storedValue)
   {
      for (Data next : queue)
         if (next.Data.equals(storedValue))
         {
            if (next.Value > value)
            {//Overrides Existing Values for data to ensure that the shortest interval will be taken into account
               queue.offer(new Data(next.Data, value));
               queue.remove(next);
            }
            return;
         }
      queue.offer(new Data(storedValue, value));
   }

}
