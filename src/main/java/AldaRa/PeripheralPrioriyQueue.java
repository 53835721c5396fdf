package AldaRa;

/**
 * This is the interface that all peripheral priority queues will implement
 */
public interface PeripheralPrioriyQueue {
   /**
    * @param value The priority of the value to be entered
    * @param storedValue The value being entered
    */
   public void storeValues(int value, String storedValue);

   /**
    *
    * @return The value which is next in the queue's order
    */
   public String peek();

   /**
    *
    * @return The value which is next in the queue's order, after removing it from the queue
    */
   public String top();


}
