package AldaRa;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.PriorityQueue;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the priority queue of peripheral data which can be stored in and read from a file
 */
public class PeripheralStuffWriter implements PeripheralPrioriyQueue
{
   public final String filename;
   public final String PassTerminator = "\n";
   /**
    * The queue that contains the peripheral data
    */
   protected PriorityQueue<Data> queue = new PriorityQueue<>();
   /**
    * The maximum number of attempts to perform file IO that will be tried
    */
   private final int maxCrash = 50;

   /**
    *
    * @param name The file name for the storage file
    */
   public PeripheralStuffWriter(String name)
   {
      filename = name;
   }

   public PeripheralStuffWriter()
   {
      filename = "PeripheralSuffWriter";
   }

   /**
    *
    * @param value The value that determines the order in the queue this Peripheral comes in
    * @param storedValue The Peripheral data
    */
   @Override
   public void storeValues(int value, String storedValue)
   {
      queue.offer(new Data(storedValue, value));
   }

   /**
    *
    * @return The data with the highest highest priority, or null if the queue is empty
    */
   @Override
   public String peek()
   {
      Data head = queue.peek();
      return head == null ? null : head.Data;
   }

   /**
    *
    * @return The data with the highest highest priority, after removing it from the queue, or null if the queue is empty
    */
   @Override
   public String top()
   {
      Data head = queue.poll();
      return head == null ? null : head.Data;
   }

   /**
    * Writes the Devices within the Priority Queue to the File
    */
   public void writeUpFile()
   {
      int crashes = 0;
      while (crashes < maxCrash)
      {// The Process of attempting to write to disk is executed numerous times in a attempt to compensate for externally blocking locks
         try
         {
            FileWriter writer = new FileWriter(new File(filename));
            writer.write("");
            for (Data f : queue)
            {
               writer.append(f.Data + PassTerminator + f.Value + PassTerminator);

            }
            writer.close();
            break;
         } catch (IOException ex)
         {// Attempts to give compensation for externally blocking locks
            crashes++;
            try
            {
               Thread.sleep(100);
            } catch (InterruptedException ex1)
            {
               Logger.getLogger(PeripheralStuffWriter.class.getName()).log(Level.SEVERE, null, ex1);
            }
         }
      }
      if (crashes == maxCrash)
      {
         System.err.println("Writing Failed");
      }
   }

   /**
    * Reads in the Devices Contained Priority Queue from a specified file
    */
   public void readOutFile()
   {
      int crashes = 0;
      while (crashes < maxCrash)
      {// The Process of attempting to read from disk is executed numerous times in a attempt to compensate for externally blocking locks
         try
         {
            Scanner myScan = new Scanner(new File(filename));
            myScan.useDelimiter(PassTerminator);
            queue = new PriorityQueue<>();
            while (myScan.hasNext())
            {
               String dat = myScan.next();
               int value = myScan.nextInt();
               queue.add(new Data(dat, value));
            }
            myScan.close();
            break;
         } catch (FileNotFoundException ex)
         {// Attempts to give compensation for externally blocking locks
            crashes++;
            try
            {
               Thread.sleep(100);
            } catch (InterruptedException ex1)
            {
               Logger.getLogger(PeripheralStuffWriter.class.getName()).log(Level.SEVERE, null, ex1);
            }
         }
      }
      if (crashes == maxCrash)
      {
         System.err.println("Reading Failed");
      }

   }
}
