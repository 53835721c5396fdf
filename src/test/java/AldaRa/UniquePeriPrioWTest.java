/*
 * Checks that UniquePeriPrioW keeps one entry per name: a smaller value replaces the old one and
 * moves the entry, and a larger value is ignored. It also checks that the queue survives a save
 * and load through a temporary file.
 */
package AldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UniquePeriPrioWTest
{
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void smallerValueReplacesAndMovesTheEntryToItsPlace() throws Exception
   {
      UniquePeriPrioW queue = new UniquePeriPrioW(folder.newFile().getPath());
      String[] names = {"A", "B", "C", "D", "E", "F", "G"};
      int[] values = {5, 10, 20, 30, 40, 50, 60};
      for (int i = 0; i < names.length; i++)
      {
         queue.storeValues(values[i], names[i]);
      }
      // B drops from 10 to 3, below A's 5, so it leaves the middle of seven entries and comes out
      // first while the rest keep their order.
      queue.storeValues(3, "B");
      assertEquals("B", queue.peek());
      for (String expected : new String[]{"B", "A", "C", "D", "E", "F", "G"})
      {
         assertEquals(expected, queue.top());
      }
      assertTrue(queue.queue.isEmpty());
   }

   @Test
   public void largerValueIsIgnoredAndTheQueueSurvivesSavingAndLoading() throws Exception
   {
      File file = folder.newFile();
      UniquePeriPrioW queue = new UniquePeriPrioW(file.getPath());
      queue.storeValues(7, "mouse");
      queue.storeValues(8, "printer");
      // 9 is larger than mouse's 7, so mouse stays ahead of printer at 8, and two tops empty the
      // queue, so no second mouse was added.
      queue.storeValues(9, "mouse");
      queue.writeUpFile();

      UniquePeriPrioW loaded = new UniquePeriPrioW(file.getPath());
      loaded.readOutFile();
      assertEquals("mouse", loaded.top());
      assertEquals("printer", loaded.top());
      assertTrue(loaded.queue.isEmpty());
   }
}
