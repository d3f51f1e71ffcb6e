/*
 * Unit checks on the widgets package: a combo loaded from FD_PAISES with an annex column,
 * components hidden by their name code, and date and percentage validation along with the message
 * each failure leaves.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import renvovo.Prueba;

public class WidgetsTest extends Prueba
{
	@Test
	public void elComboGuardaIdTextoYAnexosTrasLaEntradaVacia()
	{
		SbComboBox pais = new SbComboBox();
		Object[] valores = { new Integer(1) };
		Object[] campos = { "INSTITUCION_ID" };
		Object[] anexos = { "SIGLA" };
		pais.cargarComboArchivo("FD_PAISES", valores, campos, anexos);
		// Four items are loaded but the current ID is empty, so an empty entry comes first. That
		// is why the annex row is the item index minus 1.
		assertEquals(4, pais.getItemCount());
		assertEquals("", pais.getActualID());
		pais.setValor("2");
		assertEquals("México", pais.getSelectedItem());
		assertEquals("MX", pais.getValorAnexoArray(pais.getIndice(pais.getActualID()) - 1, 0));
		// Passing an Integer to setSelectedItem selects by ID, so 3 shows España.
		pais.setSelectedItem(new Integer(3));
		assertEquals("España", pais.getSelectedItem());
	}

	@Test
	public void unCodigoOcultoParaLaInstitucionEscondeSuComponente()
	{
		SbTextField oculto = new SbTextField();
		// The code given to setNombre alone decides visibility: "C.020.010" hides the field, while
		// "C.010.350" leaves the label shown.
		oculto.setNombre("C.020.010");
		assertFalse(oculto.isVisible());
		SbLabel visible = new SbLabel("Fecha");
		visible.setNombre("C.010.350");
		assertTrue(visible.isVisible());
	}

	@Test
	public void lasFechasYLasValidacionesDeFDValidacionesRechazanConSuMensaje()
		throws Exception
	{
		SbTextField fecha = new SbTextField();
		fecha.setFormatoFechas(true);
		// 31/02/2020 fails and 29/02/2020 passes, so real calendar dates are checked, leap years
		// included, not just the DD/MM/AAAA shape.
		fecha.setText("31/02/2020");
		assertFalse(fecha.esValido());
		assertEquals("La fecha debe ser válida y tener el formato DD/MM/AAAA.", ultimoMensaje());
		fecha.setText("29/02/2020");
		assertTrue(fecha.esValido());

		SbTextField porcentaje = new SbTextField();
		porcentaje.setSoloPorcentaje(true);
		// With both validations added, 150 fails the upper limit and 12.345 fails the two-decimal
		// rule, and each failure leaves its own message.
		porcentaje.addValidacion(167);
		porcentaje.addValidacion(106);
		porcentaje.setText("150");
		assertFalse(porcentaje.esValido());
		assertEquals("El porcentaje no puede ser mayor a 100.", ultimoMensaje());
		porcentaje.setText("12.345");
		assertFalse(porcentaje.esValido());
		assertEquals("El porcentaje debe ser un número con máximo dos decimales.", ultimoMensaje());
		porcentaje.setText("99.5");
		// Inserting "a" and then a second "." at offset 4 both leave "99.5" unchanged, so the
		// document refuses letters and a repeated point as they are typed.
		porcentaje.getDocument().insertString(4, "a", null);
		porcentaje.getDocument().insertString(4, ".", null);
		assertEquals("99.5", porcentaje.getText());
		assertTrue(porcentaje.esValido());
	}
}
