import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class Mode1Test extends FrameTest {

	@Test
	public void loadTwiceShowsFileAndListsItOnceAtFront() throws Exception{
		write("UsedFile.nice","/old/other.html");
		write("page.html","<html>\n<p>a</p>\n</html>\n");
		File f=new File("page.html").getAbsoluteFile();
		open();
		type(1);
		type(1,file(f));
		type(1,file(f));
		assertEquals("<html>\n<p>a</p>\n</html>\n",lf.ta.getText());
		assertEquals(lines("<html>","<p>a</p>","</html>"),list(lf.dl));
		assertEquals("page.html",lf.lc.getText());
		assertEquals(lines(f.getAbsolutePath(),"/old/other.html"),list(lf.uflist));
	}
}
