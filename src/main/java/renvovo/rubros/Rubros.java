/*
 * Opens the budget-line form in one of four presentations chosen by the constants, which also
 * index TIPOS. The two horizontal presentations use a tabular block with five row editors and
 * column titles, and the two vertical ones use a single-record block. Either way, the block is
 * filtered by the current project, subproject and the presentation's type before the form is
 * shown.
 */
package renvovo.rubros;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ralvoto.SbBloque;
import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

/**
 * Rubros del presupuesto en una de sus cuatro presentaciones: las horizontales como cinco filas,
 * las verticales como un registro.
 */
public class Rubros extends SbForma
{
	public static final int HORAS_H = 0;
	public static final int CAPACIDAD_H = 1;
	public static final int CAPACIDAD_V = 2;
	public static final int CANTIDAD_V = 3;

	/** El tipo de rubro de cada presentación: las dos de capacidad comparten el suyo. */
	private static final String[] TIPOS = { "HORAS", "CAPACIDAD", "CAPACIDAD", "CANTIDAD" };

	/**
	 * An exception while building, such as an index beyond TIPOS, is only printed.
	 */
	public Rubros(String nombre, int presentacion)
	{
		super(nombre);
		try
		{
			sbInit(nombre, presentacion);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void sbInit(String nombre, int presentacion)
	{
		SbBloque bloque;
		// Any value other than HORAS_H or CAPACIDAD_H takes the vertical branch; for 4, a
		// CantidadV editor is built and TIPOS[4] then throws ArrayIndexOutOfBoundsException.
		if (presentacion == HORAS_H || presentacion == CAPACIDAD_H)
		{
			SbBloqueTabular tabla = new SbBloqueTabular("PRY_RUBROS", new RegistroRubroDB(),
				titulos(presentacion == CAPACIDAD_H));
			// Five row editors, each tagged with the presentation's type, which getRegistro copies
			// into new rows.
			for (int i = 0; i < 5; i++)
			{
				RegistroVisualRubroH fila = presentacion == HORAS_H
					? (RegistroVisualRubroH) new RegistroVisualRubroHorasH()
					: new RegistroVisualRubroHorasCapacidadH();
				fila.setTipoRubro(TIPOS[presentacion]);
				tabla.addRegistroVisual(fila);
			}
			bloque = tabla;
			setSize(new Dimension(1010, 390));
		}
		else
		{
			bloque = new SbBloque("PRY_RUBROS", new RegistroRubroDB());
			// For CAPACIDAD_V (2) this picks RegistroVisualRubroHorasCapacidadV and the type
			// "CAPACIDAD", which it shares with CAPACIDAD_H.
			RegistroVisualRubroH registro = presentacion == CAPACIDAD_V
				? (RegistroVisualRubroH) new RegistroVisualRubroHorasCapacidadV()
				: new RegistroVisualRubroHorasCantidadV();
			registro.setTipoRubro(TIPOS[presentacion]);
			bloque.setRegistroVisual(registro);
			setSize(new Dimension(720, 520));
		}
		addEncabezado(new PanelCabeceraProyectoSubProyecto());
		addBloque(bloque);
		addDefaultActions();
		setMensajeEstado(nombre);
		setTitle(nombre);
		Object[] campos = { "proyectoId", "subProyectoId", "tipoRubro" };
		Object[] valores =
			{ Inicial.getProyectoId(), Inicial.subProyecto.getActualID(), TIPOS[presentacion] };
		bloque.consultar(campos, valores);
		mostrar();
	}

	/**
	 * Títulos de las columnas de las presentaciones horizontales.
	 */
	private JPanel titulos(boolean capacidad)
	{
		JPanel titulos = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		titulo(titulos, "Descripción", 150);
		titulo(titulos, "Horas", 50);
		if (capacidad)
		{
			titulo(titulos, "Cap.", 50);
			titulo(titulos, "Días", 60);
		}
		// The funding columns appear only when the project's financiacion is exactly "MX"; the
		// null check runs first, so a missing value skips them.
		if (Inicial.getProyectoActual().financiacion != null
			&& Inicial.getProyectoActual().financiacion.compareTo("MX") == 0)
		{
			titulo(titulos, "Financiación", 130);
			titulo(titulos, "Financiador", 130);
		}
		// These widths match the fields set in RegistroVisualRubroH: 80 for financed and both
		// counterparts, 90 for the total, as Descripción matches 150.
		titulo(titulos, "Financiado", 80);
		titulo(titulos, "Propia", 80);
		titulo(titulos, "Compra", 80);
		titulo(titulos, "Total", 90);
		return titulos;
	}

	private void titulo(JPanel titulos, String texto, int ancho)
	{
		JLabel titulo = new JLabel(texto, JLabel.CENTER);
		titulo.setPreferredSize(new Dimension(ancho, 20));
		titulos.add(titulo);
	}

	public void actionPerformed(ActionEvent evento)
	{
	}
}
