/*
 * Tests the MADR sources form and its record. Opening the form must create one row per configured
 * source, and only once. Leaving must require at least one consulted source, and the form must
 * refuse to open without a state-of-the-art description. The XML for several records must be
 * wrapped in a single outer element.
 */
package renvovo.fuentesMadr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.StringWriter;

import org.junit.Test;

import renvovo.Prueba;

import widgets.SbCheckBox;

public class FuenteMadrTest extends Prueba
{
	@Test
	public void seCreaUnaFilaPorFuenteConfiguradaUnaSolaVez() throws Exception
	{
		// After opening twice there must still be six rows with six distinct sources, so the
		// second opening adds none.
		new FuenteMadr("Fuentes").dispose();
		new FuenteMadr("Fuentes").dispose();
		assertEquals("6", dato("SELECT COUNT(*) FROM PRY_FUENTESMADR WHERE PROYECTOID=1"));
		assertEquals("6", dato("SELECT COUNT(DISTINCT FUENTEID) FROM PRY_FUENTESMADR"));
	}

	@Test
	public void noSeSaleSinUnaFuenteConsultada() throws Exception
	{
		FuenteMadr forma = new FuenteMadr("Fuentes");
		// Earlier messages are cleared so the check sees only what leaving shows.
		mensajes.clear();
		forma.salir();
		assertEquals("Por favor recuerde seleccionar por lo menos una fuente", ultimoMensaje());
		// A refused exit keeps the window displayable. After one source is ticked and saved,
		// leaving disposes the window and the row is stored with S.
		assertTrue(forma.isDisplayable());
		((SbCheckBox) campo(forma, "Consultada")).setSelected(true);
		pulsar(forma, "Guardar");
		forma.salir();
		assertFalse(forma.isDisplayable());
		assertEquals("S", dato("SELECT CONSULTADA FROM PRY_FUENTESMADR WHERE FUENTEID='21'"));
	}

	@Test
	public void sinEstadoDelArteNoSeAbre() throws Exception
	{
		// Every description is switched to another type so that none is a state of the art. The
		// type is restored right after opening so that later steps see the sample data.
		ejecutar("UPDATE PRY_DESCRIPCIONES SET TIPODESCRIPCIONID=2");
		FuenteMadr forma = new FuenteMadr("Fuentes");
		ejecutar("UPDATE PRY_DESCRIPCIONES SET TIPODESCRIPCIONID=1");
		assertEquals("Primero debe llenar en descripciones el estado del arte.", ultimoMensaje());
		assertFalse(forma.isShowing());
	}

	@Test
	public void elXmlLlevaUnaFuentePorRegistroConElSitioQueCorresponde() throws Exception
	{
		// Source 21 is a configured source, so its name and site must come from its configuration
		// and its record's description is ignored. Source 26 is OTRAS and must keep its own site.
		RegistroFuenteMadrDB configurada = new RegistroFuenteMadrDB();
		configurada.setId("7");
		configurada.fuenteid = "21";
		configurada.descripcion = "www.ignorado.org";
		RegistroFuenteMadrDB otras = new RegistroFuenteMadrDB();
		otras.setId("8");
		otras.fuenteid = "26";
		otras.descripcion = "www.propia.org";
		StringWriter texto = new StringWriter();
		BufferedWriter salida = new BufferedWriter(texto);
		// Positions 1 of 2 and 2 of 2 must write the outer tags once, opening before the first
		// record and closing after the last, and both calls must return false.
		assertFalse(configurada.getBloqueXML(salida, 1, 2, false));
		assertFalse(otras.getBloqueXML(salida, 2, 2, false));
		salida.flush();
		assertEquals("      <FUENTES_MADR>\n"
			+ "        <FUENTE_MADR>\n"
			+ "          <FUENTE_MADR_ID>7</FUENTE_MADR_ID>\n"
			+ "          <TIPO_FUENTE_ID>21</TIPO_FUENTE_ID>\n"
			+ "          <NOMBRE_FUENTE>Biblioteca Nacional</NOMBRE_FUENTE>\n"
			+ "          <SITIO_WEB_FUENTE>www.bibliotecanacional.gov.co</SITIO_WEB_FUENTE>\n"
			+ "        </FUENTE_MADR>\n"
			+ "        <FUENTE_MADR>\n"
			+ "          <FUENTE_MADR_ID>8</FUENTE_MADR_ID>\n"
			+ "          <TIPO_FUENTE_ID>26</TIPO_FUENTE_ID>\n"
			+ "          <NOMBRE_FUENTE>OTRAS</NOMBRE_FUENTE>\n"
			+ "          <SITIO_WEB_FUENTE>www.propia.org</SITIO_WEB_FUENTE>\n"
			+ "        </FUENTE_MADR>\n"
			+ "      </FUENTES_MADR>\n", texto.toString());
	}
}
