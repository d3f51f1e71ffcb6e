/*
 * Block of expense lines that also shows, below the rows, the sum of each period across all lines
 * and their grand total in a PanelTotalesGlobalMes.
 */
package renvovo.flujodecaja;

import conexion.ConexionHsqldb;

import renvovo.PanelTotalesGlobalMes;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de la programación de gastos, con los totales de cada periodo bajo las filas.
 */
public class SbBloqueTabularFlujodeCaja extends SbBloqueTabular
{
	private PanelTotalesGlobalMes totales;

	public SbBloqueTabularFlujodeCaja(String nombre, SbRegistroHSQLDB registro, JPanel titulos,
		PanelTotalesGlobalMes totales, JPanel pie, FlujodeCaja forma)
	{
		super(nombre, registro, titulos);
		this.totales = totales;
		// The totals panel is placed in the block's south area.
		add(totales, BorderLayout.SOUTH);
	}

	public void cargar()
	{
		// The totals are computed after the rows load, so that recordsKeys holds the loaded keys.
		super.cargar();
		cargarTotales();
	}

	/**
	 * La suma de cada periodo sobre todos los registros del bloque, y su total.
	 */
	public void cargarTotales()
	{
		int periodos = FlujodeCaja.vigencia.intValue();
		long[] suma = new long[periodos + 1];
		for (int k = 0; k < recordsKeys.size(); k++)
		{
			Object[] valor = { recordsKeys.get(k) };
			Object[] campo = { "ID" };
			RegistroFlujodeCajaDB flujo =
				(RegistroFlujodeCajaDB) registrosModificados.get(recordsKeys.get(k));
			if (flujo == null)
			{
				flujo = (RegistroFlujodeCajaDB) ConexionHsqldb.conexion
					.getRegistroHSQLDB(getName(), valor, campo, new RegistroFlujodeCajaDB());
			}
			String[] partes = flujo == null || flujo.valores == null
				? new String[0] : flujo.valores.split(";", -1);
			// Both bounds are needed: shorter strings add nothing for the missing periods, and
			// parts beyond vigencia are skipped.
			for (int i = 0; i < periodos && i < partes.length; i++)
			{
				suma[i] += RegistroVisualFlujodeCaja.valor(partes[i]);
				suma[periodos] += RegistroVisualFlujodeCaja.valor(partes[i]);
			}
		}
		// Index periodos is the total slot of the panel.
		for (int i = 0; i <= periodos; i++)
		{
			totales.setValor(i, suma[i]);
		}
	}
}
