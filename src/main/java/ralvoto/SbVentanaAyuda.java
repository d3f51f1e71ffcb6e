package ralvoto;

import java.awt.HeadlessException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import navegador.ClientBrowser;

/**
 * The frame is never shown; the constructor only opens the help in a browser.
 */
public class SbVentanaAyuda extends JFrame {
	
	private ClientBrowser navegador = null;

	/**
	 * Lanza el navegador con la ruta al archivo de ayuda especificado. Necesita la clase ClientBrowser.java
	 */
	SbVentanaAyuda(String title, SbForma padre) throws HeadlessException {
		navegador = new ClientBrowser();
		String comando = "";
		try {
			// A null parent or a parent without a help file falls back to the default page under
			// hlp in the working directory.
			if (padre != null && padre.getArchivoAyuda() != null) {
				comando = navegador.lanzar(padre.getArchivoAyuda());
			} else {
				// ayuda por defecto si no se especifica una en el formulario padre
				String ayudaInicial = System.getProperty("user.dir")
						+ System.getProperty("file.separator")
						+ "hlp"
						+ System.getProperty("file.separator")
						+ "ayuda_en_l_nea_acciones_de_aprendizaje_sena.htm";
				comando = navegador.lanzar(ayudaInicial);

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// An empty command means launching failed, whether lanzar returned "" or threw IOException
		// and left comando at its initial "".
		if (comando.compareTo("") == 0) {
			JOptionPane.showMessageDialog(null,
					"No se pudo lanzar el navegador para ver la ayuda.",
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
